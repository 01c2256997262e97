/*
 * Wraps one search term, with equality and hashing based on the term alone, so a set of entries
 * holds each term once.
 */
package com.elvedor.aio.logic.search;

/**
 * One past search. Two entries are equal when their terms are.
 */
public class SearchHistoryEntry {

    private final String query;

    public SearchHistoryEntry(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchHistoryEntry)) return false;
        String otherQuery = ((SearchHistoryEntry) other).query;
        // Two null terms count as equal, and the comparison is case-sensitive.
        return query == null ? otherQuery == null : query.equals(otherQuery);
    }

    @Override
    public int hashCode() {
        return query == null ? 0 : query.hashCode();
    }
}
