/*
 * Carries the three root-category models that VodListRequest fetches, one per start-page section,
 * back to the caller under the request id.
 */
package com.elvedor.aio.logic.network.vod.response;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

/**
 * The three sections of the on-demand start page: the category groups, the latest additions and
 * the recommended titles.
 */
public class VodCategoryProvider extends ResponseEvent {

    /**
     * Subcategory listing, fetched without titles.
     */
    private final VodGetCategoryModel groups;
    /**
     * First 20 titles, sorted by date added.
     */
    private final VodGetCategoryModel recent;
    /**
     * First 20 titles, sorted by relevance.
     */
    private final VodGetCategoryModel recommended;

    public VodCategoryProvider(int requestId, VodGetCategoryModel groups, VodGetCategoryModel recent, VodGetCategoryModel recommended) {
        super(requestId);
        this.groups = groups;
        this.recent = recent;
        this.recommended = recommended;
    }

    public VodGetCategoryModel getGroups() {
        return groups;
    }

    public VodGetCategoryModel getRecent() {
        return recent;
    }

    public VodGetCategoryModel getRecommended() {
        return recommended;
    }
}
