/*
 * Builds the on-demand start page from three calls to the root category, made one after another.
 * One lists only its subcategories, one returns its first 20 titles by date added, and one returns
 * 20 by relevance. The three models go unchanged into a VodCategoryProvider.
 */
package com.elvedor.aio.logic.network.vod.request;

import android.content.Context;

import com.elvedor.aio.logic.api.PerceptionClient;
import com.elvedor.aio.logic.api.Request;
import com.elvedor.aio.logic.api.ResponseEvent;
import com.elvedor.aio.logic.network.vod.response.VodCategoryProvider;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryArgs;
import com.elvedor.aio.webservices.perception.models.client.vod.VodGetCategoryModel;

/**
 * Reads the on-demand start page, answered with a {@link VodCategoryProvider}.
 */
public class VodListRequest extends Request {

    /** Titles shown per strip of the start page. */
    private static final int STRIP_SIZE = 20;

    public VodListRequest(int requestId) {
        super(requestId);

    }

    @Override
    protected ResponseEvent run(Context context) throws Exception {
        // The argument order sets the sections as groups, recent and recommended. A failure in any
        // of the three calls ends run with none of them.
        return new VodCategoryProvider(getRequestId(), category(false, null), category(true, SORT_BY_DATE_ADDED),
                category(true, SORT_BY_RELEVANCE));
    }

    static final String SORT_BY_DATE_ADDED = "BY_DATE_ADDED";
    static final String SORT_BY_RELEVANCE = "BY_RELEVANCE";

    /**
     * The root category: its subcategories, or (with contents) its first titles in the given order.
     */
    private VodGetCategoryModel category(boolean contents, String sortOrder) throws Exception {
        // The null first argument addresses the root category. Without contents, the page size
        // becomes 0 and the sort order passed is null.
        VodGetCategoryArgs args = new VodGetCategoryArgs(null, 0, contents ? STRIP_SIZE : 0, sortOrder, null,
                PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT, PerceptionClient.IMAGE_WIDTH, PerceptionClient.IMAGE_HEIGHT,
                PerceptionClient.PROTOCOLS, contents, PerceptionClient.profileGuid(), PerceptionClient.sessionId(), PerceptionClient.locale());
        return PerceptionClient.getInstance().post(VodGetCategoryArgs.RESOURCE_ADDRESS, args, VodGetCategoryModel.class);
    }
}
