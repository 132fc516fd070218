/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.arlViewModels):
 * the view model of a list row that can carry comments.
 */
package com.zaldalor.shipping.ui.controls.arlViewModels;

import com.zaldalor.shipping.ui.controls.arlControls.arlComment.CommentParameters;

import java.util.List;

public class ArlItemViewModel {
    private final CommentParameters commentParameters;
    private final List<String> commentItems;

    /**
     * commentParameters is null for a row without comments.
     */
    public ArlItemViewModel(CommentParameters commentParameters, List<String> commentItems) {
        this.commentParameters = commentParameters;
        this.commentItems = commentItems;
    }

    public CommentParameters getCommentParameters() {
        return commentParameters;
    }

    public List<String> getCommentItems() {
        return commentItems;
    }
}
