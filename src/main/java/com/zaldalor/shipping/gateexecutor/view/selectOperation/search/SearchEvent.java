package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

import java.util.EventObject;

/**
 * Carries the suggestion the user picked. SearchFragment passes itself as the source.
 */
public class SearchEvent extends EventObject {
    private SearchItemViewModel item;

    /**
     * Constructs a prototypical Event.
     *
     * @param source The object on which the Event initially occurred.
     * @throws IllegalArgumentException if source is null.
     */
    public SearchEvent(Object source, SearchItemViewModel item) {
        super(source);
        this.item = item;
    }

    public SearchItemViewModel getItem() {
        return item;
    }
}
