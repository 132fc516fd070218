/*
 * Drop-down adapter for the auto-complete search field: its Filter turns typed text into
 * SearchItemViewModel rows, and getView draws each row with its matches colored. Each filtering
 * pass either narrows the cached tempItems in memory or asks the ISearchView provider for up to
 * FILTER_SIZE items that match the text. publishResults then replaces the adapter's contents on
 * the main thread. searchString is set by the filter and read by styleSuggestedNumber, so row
 * coloring follows the last pass. Row labels come from the injected SearchSuggestionFitter, which
 * gets the formatted move type, the empty/full text and the three numbers.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.MoveTypeToViewStringFormatter;
import com.zaldalor.shipping.ge.domain.models.search.SearchSource;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends ArrayAdapter<SearchItemViewModel> {

    /**
     * Separator expected inside fitted labels; styleSuggestedNumber greys every occurrence of it.
     */
    private String divider = " | ";
    /**
     * Row limit passed to the storage query. A cache that reaches this size may have been cut off,
     * so it is never narrowed locally.
     */
    private static final int FILTER_SIZE = 100;

    private SearchSuggestionFitter searchSuggestionFitter;
    /**
     * The list given to the constructor. ArrayAdapter keeps this same list, so clear and addAll in
     * publishResults change what getView reads here by position.
     */
    private List<SearchItemViewModel> items;
    /**
     * Cache of the last storage result, narrowed in memory by later passes whose text contains the
     * query that filled it.
     */
    private List<SearchItemViewModel> tempItems;
    /**
     * The text of the storage query that filled tempItems; empty for the list given to the
     * constructor.
     */
    private String tempItemsSearchString = "";
    /**
     * Result list of the pass in progress; each pass starts a new one.
     */
    private List<SearchItemViewModel> suggestions;
    private Context context;
    /**
     * Text of the last filtering pass, or empty after a null constraint; read when rows are
     * styled.
     */
    private String searchString;
    /**
     * Supplies the start threshold and the storage suggestions.
     */
    private ISearchView provider;
    /**
     * Turns the formatted move process and empty/full text, plus the container, order and
     * transport numbers, into one row label; any of the numbers may be null.
     */
    public interface SearchSuggestionFitter {
        SearchSuggestion fit(String moveProcess, String emptyFull, String containerNumber, String orderNumber, String transportId);
    }

    /**
     * The single filter returned by getFilter, so every text change in the search field goes
     * through it.
     */
    private Filter containerFilter = new Filter() {

        // Runs on the Filter's worker thread. publishResults later applies the result on the main
        // thread, so each pass fills a new list and never touches one already handed over.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint clears searchString and yields results with count 0, which
            // publishResults does not apply.
            if (constraint != null) {
                suggestions = new ArrayList<>();

                searchString = constraint.toString();

                // Narrows locally only if the text is longer than the start threshold, the cache
                // is non-empty and below FILTER_SIZE, so the storage limit did not cut it off, and
                // the text contains the query that filled the cache. Example: 37 cached hits for
                // "MSK" are narrowed for "MSKU", but a cache of 100, or one for "MSK" when the
                // text is "ASKU", is fetched again.
                if (constraint.length() > provider.getThresholdOfStartSearch()
                        && tempItems.size() < FILTER_SIZE
                        && tempItems.size() > 0
                        && searchString.contains(tempItemsSearchString)) {
                    FillSearchSuggestionsFromReducedFiltering(searchString);
                }

                // Nothing has been found here when local narrowing was skipped or had no hit. A
                // storage query then replaces the cache, so an empty local result for, say, MSKU9
                // is still checked against storage.
                if (suggestions.size() == 0) {
                    FillSearchSuggestionsFromStorage(searchString, FILTER_SIZE);
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                searchString = "";
                return new FilterResults();
            }
        }

        // Copies the provider's list into a new ArrayList and records the query, so the next pass
        // can tell whether the cache covers its text. It runs on the filter worker thread, so the
        // provider call does too.
        private void FillSearchSuggestionsFromStorage(String searchString, Integer filterCount) {
            tempItems = new ArrayList<>(provider.getSearchItemViewModelList(searchString, filterCount));
            tempItemsSearchString = searchString;
            suggestions.addAll(tempItems);
        }

        // Adds each cached item whose container number, else order number, else transport id
        // contains the text. The else chain adds an item at most once even when several fields
        // match, and null fields are skipped.
        private void FillSearchSuggestionsFromReducedFiltering(String searchString) {
            for (SearchItemViewModel item : tempItems) {
                if (item.getContainerNumber() != null && isContainSearchString(item.getContainerNumber(), searchString)) {
                    suggestions.add(item);
                } else
                    if (item.getOrderNumber() != null && isContainSearchString(item.getOrderNumber(), searchString)) {
                    suggestions.add(item);
                } else
                    if (item.getTransportId() != null && isContainSearchString(item.getTransportId(), searchString)) {
                    suggestions.add(item);
                }
            }
        }

        // Case-insensitive literal substring test: Pattern.quote makes characters such as a dot or
        // plus match themselves. Example: msku is found in MSKU1234567.
        private boolean isContainSearchString(String string, String substring) {
            Pattern pattern = Pattern.compile(Pattern.quote(substring),
                    Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(string);
            return matcher.find();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results == null) return;

            ArrayList<SearchItemViewModel> filteredList = (ArrayList<SearchItemViewModel>) results.values;
            // clear followed by addAll replaces the adapter's rows with the suggestions of this
            // pass.
            if (results.count > 0) {
                clear();
                addAll(filteredList);
            }
        }

        // The text written into the field when a row is chosen is the item's container number,
        // even when the match was on its order number or transport id.
        @Override
        public CharSequence convertResultToString(Object object) {
            SearchItemViewModel searchItemViewModel = (SearchItemViewModel) object;
            return super.convertResultToString(searchItemViewModel.getContainerNumber());
        }
    };

    /**
     * tempItems starts as a copy of objects and tempItemsSearchString starts empty, which every
     * text contains. A non-empty starting list below FILTER_SIZE can therefore be narrowed on the
     * first pass, while an empty one sends the first pass to storage.
     */
    public SearchAdapter(Context mContext, int resource, int textViewResourceId,
                         List<SearchItemViewModel> objects, SearchSuggestionFitter searchSuggestionFitter, ISearchView provider) {
        super(mContext, resource, textViewResourceId, objects);
        this.context = mContext;
        this.provider = provider;
        this.items = objects;
        this.tempItems = new ArrayList<>(this.items);
        this.suggestions = new ArrayList<>();
        this.searchSuggestionFitter = searchSuggestionFitter;
    }

    /**
     * Reuses convertView when given, otherwise inflates the suggestion row, then fills it from the
     * item at position in items.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_search_suggestion_layout, parent, false);
        }

        SearchItemViewModel item = items.get(position);

        initialize(
                item.getContainerNumber(),
                item.getOrderNumber(),
                item.getTransportId(),
                item.getSearchSource(),
                item.getContainerMoveType(),
                item.getIsoCode(),
                item.getFull(),
                view);

        return view;
    }

    /**
     * Fills one row: the ISO code text, a label built by the fitter from the formatted move
     * process and empty/full strings, then highlighted, and an icon for the search source.
     */
    private void initialize(
            String containerNumber,
            String orderNumber,
            String transportId,
            SearchSource searchSource,
            ContainerMoveType containerMoveType,
            String isoCode,
            Boolean isFull,
            View view) {

        TextView isoCodeTextView = view.findViewById(R.id.item_search_iso);
        isoCodeTextView.setText(isoCode);

        String strMoveProcess = MoveTypeToViewStringFormatter.formatMoveTypeProcess(containerMoveType, context.getResources()).toString();
        String strEmptyFull = MoveTypeToViewStringFormatter.formatEmptyFull(isFull, context.getResources()).toString();

        SearchSuggestion suggestion = searchSuggestionFitter.fit(
                strMoveProcess,
                strEmptyFull,
                containerNumber, orderNumber, transportId);

        TextView labelTextView = view.findViewById(R.id.item_search_label);
        labelTextView.setText(styleSuggestedNumber(suggestion.getValue()));

        ImageView imageView = view.findViewById(R.id.item_search_image);
        imageView.setImageResource(getSearchSourceImageResource(searchSource));
    }

    /**
     * Returns the label with every match of searchString colored and every divider greyed.
     * Example: for label MSKU123 | EMPTY and text sku, SKU is found at 1 and colored from 1 to 4,
     * then the divider at 7 is greyed from 7 to 10. Each search restarts at index + 1, so
     * overlapping matches are all colored.
     */
    private CharSequence styleSuggestedNumber(String number) {
        int color;
        int index;
        SpannableStringBuilder sb = new SpannableStringBuilder(number);

        // Colors matches of the text from the last filtering pass, ignoring case. searchString
        // must already have been set by performFiltering; an empty one colors nothing.
        String upperNumber = number.toUpperCase();
        String upperSearchString = searchString.toUpperCase();
        index = searchString.isEmpty() ? -1 : upperNumber.indexOf(upperSearchString);
        while (index >= 0) {
            color = context.getResources().getColor(R.color.arl_cerulean);
            sb.setSpan(new ForegroundColorSpan(color), index, index + searchString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = upperNumber.indexOf(upperSearchString, index + 1);
        }

        index = number.indexOf(divider);
        while (index >= 0) {
            color = context.getResources().getColor(R.color.arl_grey);
            sb.setSpan(new ForegroundColorSpan(color), index, index + divider.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = number.indexOf(divider, index + 1);
        }

        return sb;
    }

    /**
     * Stock has its own icon, PlannedMoves and Announcements share one, and any other source gives
     * resource id 0. A null source makes the switch throw NullPointerException.
     */
    private int getSearchSourceImageResource(SearchSource searchSource) {
        switch (searchSource) {
            case Stock:                 return R.drawable.ic_search_in_stock;
            case PlannedMoves:
            case Announcements:         return R.drawable.ic_search_in_announcements;
            default:                    return 0;
        }
    }

    @Override
    public Filter getFilter() {
        return containerFilter;
    }

    /**
     * Holder for a fitted label. Its constructor is package-private, so only code in this package
     * can create one.
     */
    public static class SearchSuggestion  {
        private String value;

        SearchSuggestion(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
