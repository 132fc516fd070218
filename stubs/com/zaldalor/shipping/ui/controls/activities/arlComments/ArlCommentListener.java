/*
 * Stand-in for the maker's shared UI library (com.zaldalor.shipping.ui.controls.activities
 * .arlComments): the listener a list adapter keeps for comment events. The app only stores it.
 */
package com.zaldalor.shipping.ui.controls.activities.arlComments;

public interface ArlCommentListener {
}
