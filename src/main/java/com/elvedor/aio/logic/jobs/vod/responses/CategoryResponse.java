/*
 * Carries the category model read by CategoryRequest back under that request's id; the model is
 * kept as given, with no copy or null check.
 */
package com.elvedor.aio.logic.jobs.vod.responses;

import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

/**
 * One page of an on-demand category: its subcategories and titles.
 */
public class CategoryResponse extends ResponseEvent {

    private final VodGetCategoryModel data;

    public CategoryResponse(int requestId, VodGetCategoryModel data) {
        super(requestId);
        this.data = data;
    }

    public VodGetCategoryModel getData() {
        return data;
    }
}
