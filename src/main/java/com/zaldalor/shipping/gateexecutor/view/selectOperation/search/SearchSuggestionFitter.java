package com.zaldalor.shipping.gateexecutor.view.selectOperation.search;

/**
 * Joins up to five text parts into one suggestion line, separated by " | ".
 */
public class SearchSuggestionFitter implements SearchAdapter.SearchSuggestionFitter {

    private String divider = " | ";

    @Override
    public SearchAdapter.SearchSuggestion fit(String upperPart, String middlePart, String bottomLeftPart, String bottomRightPart, String buttomRightExtra) {
        StringBuilder suggestionBuilder = new StringBuilder();

        // A null or empty upper part adds nothing, not even the direction marks.
        if (upperPart != null && !upperPart.isEmpty()) {
            // Wrap in left-to-right embedding marks
            suggestionBuilder.append("\u202a");
            suggestionBuilder.append(upperPart);
            suggestionBuilder.append("\u202c");
        }

        // A divider goes in only once the builder already holds text. While the builder is empty,
        // the part is appended as is, and a null part adds nothing. For example, upper null,
        // middle "A" and bottomLeft "B" give "A | B".
        if (middlePart != null && !middlePart.isEmpty() && suggestionBuilder.length() > 0) {
            suggestionBuilder.append(divider);
            suggestionBuilder.append(middlePart);
        } else if (suggestionBuilder.length() == 0 && middlePart != null) {
            suggestionBuilder.append(middlePart);
        }

        if (bottomLeftPart != null && !bottomLeftPart.isEmpty() && suggestionBuilder.length() > 0) {
            suggestionBuilder.append(divider);
            suggestionBuilder.append(bottomLeftPart);
        } else if (suggestionBuilder.length() == 0 && bottomLeftPart != null) {
            suggestionBuilder.append(bottomLeftPart);
        }

        if (bottomRightPart != null && !bottomRightPart.isEmpty() && suggestionBuilder.length() > 0) {
            suggestionBuilder.append(divider);
            suggestionBuilder.append(bottomRightPart);
        } else if (suggestionBuilder.length() == 0 && bottomRightPart != null) {
            suggestionBuilder.append(bottomRightPart);
        }

        if (buttomRightExtra != null && !buttomRightExtra.isEmpty() && suggestionBuilder.length() > 0) {
            suggestionBuilder.append(divider);
            suggestionBuilder.append(buttomRightExtra);
        } else if (suggestionBuilder.length() == 0 && buttomRightExtra != null) {
            suggestionBuilder.append(buttomRightExtra);
        }

        return new SearchAdapter.SearchSuggestion(String.valueOf(suggestionBuilder));
    }
}
