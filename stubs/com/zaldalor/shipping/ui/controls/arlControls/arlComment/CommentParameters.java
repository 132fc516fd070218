/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.arlControls
 * .arlComment): the comments a list row shows.
 */
package com.zaldalor.shipping.ui.controls.arlControls.arlComment;

import java.util.List;

public class CommentParameters {
    private List<String> value;

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
