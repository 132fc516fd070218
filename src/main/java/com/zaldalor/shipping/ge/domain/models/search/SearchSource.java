package com.zaldalor.shipping.ge.domain.models.search;

/**
 * Where a search hit was found.
 */
public enum SearchSource {
    Stock,
    Announcements,
    PlannedMoves
}
