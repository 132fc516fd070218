/*
 * Fragment that hosts the auto-complete search field: it creates the SearchPresenter, sets up the
 * field and its clear button, and serves as the ISearchView that SearchAdapter calls for the
 * threshold and suggestions. The adapter is installed only after a no-op AsyncTask reaches
 * onPostExecute. Typing reports a search start to the host listener. Choosing a row empties the
 * field, hides the keyboard and hands the item to the presenter inside a SearchEvent. Results come
 * back through notifySearchIsOver to the same host, which is the target fragment if one is set and
 * otherwise the activity.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.presenter.PresenterManager;
import com.zaldalor.shipping.gateexecutor.presenter.confirmOperation.SearchPresenter;
import com.zaldalor.shipping.gateexecutor.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchFragment extends Fragment implements ISearchView {
    private SearchPresenter presenter;

    /**
     * Must be implemented by the target fragment or, if none is set, by the activity; onAttach
     * enforces this.
     */
    public interface onSearchFinishedListener {
        void onSearchStarted();
        void onSearchFinished(SearchResult searchResult);
    }

    /**
     * Set in onAttach. The text watcher checks it for null; notifySearchIsOver does not.
     */
    private onSearchFinishedListener searchFinishedCallback;
    private static final Logger logger = LoggerFactory.getLogger(ISearchView.class);

    /**
     * Kept so onDestroy can cancel a task that has not yet installed the adapter.
     */
    private AsyncSearchSuggestionsInitialization asyncSearchSuggestionsInitialization;
    private SearchSuggestionFitter searchSuggestionFitter;
    private AutoCompleteTextView searchView;
    private View clearSearchButtonView;
    private TextWatcher searchTextWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = inflater.inflate(R.layout.arl_search_control, container, false);

        searchSuggestionFitter = new SearchSuggestionFitter();
        // The presenter must exist before initSearchField, which reads the keyboard mode and the
        // threshold from it.
        initPresenter();

        searchView = view.findViewById(R.id.item_search);
        initSearchField(searchView);

        clearSearchButtonView = view.findViewById(R.id.clear_search_button);
        initClearSearchButton(clearSearchButtonView, searchView);
        // Hidden because the field starts empty; the text watcher shows it once text is typed.
        clearSearchButtonView.setVisibility(View.GONE);

        // The adapter is installed later, from the task's onPostExecute, so no suggestions are
        // wired when onCreateView returns.
        initializeSearchSuggestions();
        return view;
    }

    @Override
    public void notifySearchIsOver(SearchResult searchResult) {
        // Forwards the result to the host listener that onAttach set.
        searchFinishedCallback.onSearchFinished(searchResult);
    }

    @Override
    public List<SearchItemViewModel> getSearchItemViewModelList(String partOfNumber, Integer count) {
        // Called by SearchAdapter's filter on its worker thread, so the presenter query runs off
        // the main thread.
        return presenter.getSuggestions(partOfNumber, count);
    }

    @Override
    public int getThresholdOfStartSearch() {
        // Used both as the field's auto-complete threshold and by the adapter to decide whether to
        // narrow locally.
        return presenter.getThresholdOfStartSearch();
    }

    public void searchByString(String searchString) {
        AutoCompleteTextView searchControl = getActivity().findViewById(R.id.item_search);
        // Posted to the field's queue. setText starts filtering, showDropDown opens the list, and
        // the cursor goes to the end of the text.
        searchControl.post(() -> {
            searchControl.setText(searchString);
            searchControl.showDropDown();
            searchControl.setSelection(searchString.length());
        });
    }

    private void initPresenter() {
        // If PresenterManager cannot create the presenter by reflection, one is built directly and
        // then initialized with this view.
        try {
            presenter = PresenterManager.createPresenter(SearchPresenter.class, this);
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            logger.error("Cannot restore SearchPresenter", e);
            presenter = new SearchPresenter();
            PresenterManager.initializePresenter(presenter, this);
        }
    }

    private void initializeSearchSuggestions() {
        // doInBackground does nothing; the task only moves setSearchSuggestions into its
        // onPostExecute on the main thread.
        asyncSearchSuggestionsInitialization = new AsyncSearchSuggestionsInitialization();
        asyncSearchSuggestionsInitialization.execute();
    }

    private void initSearchField(AutoCompleteTextView searchView) {
        searchView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            ImageView imageView = view.findViewById(R.id.item_search_image);
            // Rows that lack the suggestion image view are ignored. For a real suggestion, the
            // field is emptied, focus and keyboard are dropped, and the item goes to the
            // presenter.
            if (imageView == null) return;

            searchView.setText("");
            clearFocus(searchView);
            raiseSearchSuggestionSelectedEvent((SearchItemViewModel) item);
        });

        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Alphanumeric mode uses a text keyboard; otherwise a number pad that also allows a sign
        // is used.
        if (presenter.isAlphanumericKeyboardForSearchEnabled()) {
            searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            searchView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }

        searchView.setThreshold(getThresholdOfStartSearch());
        searchView.setDropDownVerticalOffset(1);

        // The watcher of an earlier call is replaced, so a refresh does not report a search start
        // twice per keystroke.
        searchView.removeTextChangedListener(searchTextWatcher);
        searchView.addTextChangedListener(searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text reports a search start and shows the clear button, but only once
                // a host listener exists. Empty text, for example after the clear button is
                // pressed, hides the button.
                boolean isTextEmpty = (s == null || s.length() < 1);
                if (!isTextEmpty) {
                    if (searchFinishedCallback == null) return;
                    searchFinishedCallback.onSearchStarted();
                    clearSearchButtonView.setVisibility(View.VISIBLE);
                } else {
                    clearSearchButtonView.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void refresh() {
        // Re-reads the keyboard mode and threshold from the presenter and re-registers both
        // listeners on the same field.
        initSearchField(searchView);
    }

    private void clearFocus(View view) {
        view.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void initClearSearchButton(View clearSearchButtonView, AutoCompleteTextView searchView) {
        // Emptying the text fires the watcher, which hides this button.
        clearSearchButtonView.setOnClickListener(view -> searchView.setText(""));

    }

    public void setSearchSuggestions() {
        // The adapter starts with an empty list, so its first filter pass queries storage. The
        // drop-down is closed and the text cleared before the adapter is swapped in.
        SearchAdapter containerNumberSuggestionAdapter =
                new SearchAdapter(
                        getActivity(),
                        R.layout.activity_confirm_operation,
                        R.layout.item_search_suggestion_layout,
                        new ArrayList<SearchItemViewModel>(),
                        this.searchSuggestionFitter,
                        this);

        searchView.dismissDropDown();
        searchView.setText("");
        searchView.setAdapter(containerNumberSuggestionAdapter);
    }

    private synchronized void raiseSearchSuggestionSelectedEvent(SearchItemViewModel item) {
        SearchEvent event = new SearchEvent(this, item);
        // Any exception from the presenter is logged and shown as a toast, so it does not
        // propagate into the click handler.
        try {
            presenter.onSearchSuggestionSelect(event);
        } catch (Exception e) {
            logger.error("Error in raiseSearchSuggestionSelectedEvent(SearchItem item, SearchItemType searchItemType)", e);
            showToast(getString(R.string.select_search_suggestion_error));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches this view on every resume; onDestroy detaches it.
        presenter.attachView(this);
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        presenter.dettachView();
        presenter.destroy();
        // Cancelling keeps a pending onPostExecute from running, so setSearchSuggestions does not
        // run after destroy.
        asyncSearchSuggestionsInitialization.cancel(true);
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A target fragment, if set, takes precedence over the activity as the listener.
        Object targetFragment = getTargetFragment() != null ? getTargetFragment() : activity;

        try {
            this.searchFinishedCallback = (SearchFragment.onSearchFinishedListener) targetFragment;
        } catch (ClassCastException e) {
            String message = "The caller object must implement onSearchFinishedListener";
            logger.error(message, e);
            // A host without the interface fails attachment with this message.
            throw new ClassCastException(message);
        }
    }

    private void showToast(String message){
        // Toasts appear only in a BaseActivity; in any other activity the message is dropped.
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)this.getActivity()).showToast(message);
        }
    }

    private class AsyncSearchSuggestionsInitialization extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            setSearchSuggestions();
        }

        @Override
        protected Void doInBackground(Void... urls) {
            return null;
        }
    }
}
