/*
 * Builds one category read for the on-demand service and turns its answer into a CategoryResponse.
 * The constructor only stores the query; run, not the constructor, reads the image sizes,
 * protocols, profile, session and locale from PerceptionClient, so the values sent are those
 * current when run executes, not when the request was made.
 */
package com.elvedor.aio.logic.jobs.vod.requests;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.jobs.vod.responses.CategoryResponse;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

/**
 * Reads the titles of an on-demand category between two positions in the given sort order;
 * with includeSubcategoryContents the titles of its subcategories are listed too.
 */
public class CategoryRequest extends Request {

    private final String categoryId;
    /**
     * positionFrom and positionTo bound the slice of titles asked for; they are passed to the args
     * as given, with no order or range check here.
     */
    private final int positionFrom;
    private final int positionTo;
    private final String sortOrder;
    private final boolean includeSubcategoryContents;

    public CategoryRequest(int requestId, String categoryId, int positionFrom, int positionTo, String sortOrder,
                           boolean includeSubcategoryContents) {
        super(requestId);
        this.categoryId = categoryId;
        this.positionFrom = positionFrom;
        this.positionTo = positionTo;
        this.sortOrder = sortOrder;
        this.includeSubcategoryContents = includeSubcategoryContents;
    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The same width and height constants fill both image-size pairs of the args, and
        // includeSubcategoryContents goes in unchanged.
        VodGetCategoryArgs args = new VodGetCategoryArgs(categoryId, positionFrom, positionTo, sortOrder, null,
                PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT, PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                PerceptionClient.PROTOCOLS, includeSubcategoryContents, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        VodGetCategoryModel model = PerceptionClient.getInstance().post(VodGetCategoryArgs.RESOURCE_ADDRESS, args, VodGetCategoryModel.class);
        return new CategoryResponse(getRequestId(), model);
    }
}
