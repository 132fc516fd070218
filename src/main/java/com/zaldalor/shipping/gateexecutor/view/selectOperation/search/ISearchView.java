/*
 * Contract the search adapter uses to fetch suggestions and its start threshold, and through which
 * a finished search is reported.
 */
package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

import com.zaldalor.shipping.gateexecutor.view.interfaces.IView;

import java.util.List;

public interface ISearchView extends IView {
    void notifySearchIsOver(SearchResult searchResult);

    int getThresholdOfStartSearch();

    List<SearchItemViewModel> getSearchItemViewModelList(String partOfNumber, Integer count);
}
