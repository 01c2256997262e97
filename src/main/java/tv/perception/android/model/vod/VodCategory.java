/*
 * Models a video-on-demand category, either filled by Jackson from the server's JSON or built
 * locally through getGeneratedCategory with one of the fixed ids declared below. Age protection is
 * kept as a restriction age: the isProtected JSON flag becomes 18 or 0, and ProfileStore then
 * judges that age against the current profile. The favorite category is special-cased, taking its
 * image from the shared static FAVORITE_CATEGORY_URL instead of its own image list.
 */
package tv.perception.android.model.vod;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.App;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.restrictions.Restrictable;

public class VodCategory extends Restrictable implements Serializable {

    private static final long serialVersionUID = -8476707870881268878L;
    public static final String SELECTED_CONTENT_ID = "seLecTeD_CoNTenT_9119_af#ABB*_c3l3rY";
    public static final String LAST_WATCHED_CATEGORY_ID = "LaSt_wATChed_caTegorY_6278_bk(LCK#_k14kl1";
    public static final String RENTED_CATEGORY_ID = "reNteD_CatEgory_5269_hc#GDS?_g57h3h";
    public static final String FAVORITE_CATEGORY_ID = "fAvORITe_caTegoRY_7337_kr/jd=_k62h7j";
    public static final String ALL_CATEGORIES_CATEGORY_ID = "aLL_cATEgoriES_9378_nn!eq*_v94e6k";
    public final static String TAG = VodCategory.class.getSimpleName();

    @JsonProperty("id")
    private String id;

    @JsonProperty("imageUrls")
    private ArrayList<String> imageUrls;

    @JsonProperty("name")
    private String name;

    @JsonProperty("hasSubcategories")
    private boolean hasSubcategories;

    private ArrayList<VodContent> content;

    private int totalContents;

    @JsonProperty("smartCategory")
    private boolean smartCategory;

    /**
     * Shared by all instances and not assigned here; while it is null the favorite category has no
     * image URL, even if its own image list is filled.
     */
    public static String FAVORITE_CATEGORY_URL;

    @JsonProperty("contentRestrictionAge")
    private int contentRestrictionAge;

    /**
     * Builds a category without a server response: no subcategories, the given contents and total,
     * and smart flag and restriction age left at their defaults of false and 0.
     */
    public static VodCategory getGeneratedCategory(String categoryName, String categoryId,
                ArrayList<VodContent> contentList, int totalContents) {
        VodCategory category = new VodCategory();
        category.setName(categoryName);
        category.setHasSubcategories(false);
        category.setContentList(contentList);
        category.setTotalContents(totalContents);
        category.setId(categoryId);
        return category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSmartCategory() {
        return smartCategory;
    }

    public void setSmartCategory(boolean smartCategory) {
        this.smartCategory = smartCategory;
    }

    /**
     * was the category marked as adult?
     */
    @Override
    public boolean isProtected() {
        return ProfileStore.isRestrictedAge(contentRestrictionAge);
    }

    @JsonProperty("isProtected")
    public void setProtected(boolean protect) {
        // True stores 18 and false stores 0; isProtected then hands that age to
        // ProfileStore.isRestrictedAge.
        this.contentRestrictionAge = protect ? 18 : 0;
    }

    /**
     * should the user be asked to enter a password when opening the category?
     */
    @Override
    public boolean needsPassword() {
        // Needs both the inherited expired-password state and protection for the current profile;
        // isRestricted uses the same condition.
        return super.hasPasswordExpired() && isProtected();
    }

    @Override
    public boolean isRestricted() {
        return super.hasPasswordExpired() && isProtected();
    }

    /**
     * does it have subcategories (or is a final category)?
     */
    public boolean hasSubcategories() {
        return hasSubcategories;
    }

    public void setHasSubcategories(boolean hasSubcategories) {
        this.hasSubcategories = hasSubcategories;
    }

    /**
     * a list of contents in this category. May be null.
     */
    public ArrayList<VodContent> getContentList() {
        return content;
    }

    /**
     * set contents for this category
     */
    public void setContentList(ArrayList<VodContent> contentList) {
        this.content = contentList;
    }

    /**
     * Linear search for the first category whose id equals categoryId, then removal; a null list
     * returns false without searching, and each listed category's id is dereferenced.
     */
    public static boolean removeCategory(ArrayList<VodCategory> categories, String categoryId) {
        boolean categoryDeleted = false;
        if (categories != null) {
            VodCategory vodCategory = null;
            for (VodCategory category : categories) {
                if (category.getId().equals(categoryId)) {
                    vodCategory = category;
                    break;
                }
            }
            categoryDeleted = categories.remove(vodCategory);
        }
        return categoryDeleted;
    }

    public boolean shouldLoadFavoriteImageFromResources() {
        // At API 4.7, for example, the favorite image is still loaded from its URL.
        return getId().equals(FAVORITE_CATEGORY_ID) && AndroidVersion.getApiVersion() >= 4.8f;
    }

    /**
     * returns the image url of this category.
     */
    public String getImageUrl() {
        String url = null;
        if (id.equals(FAVORITE_CATEGORY_ID)) {
            url = FAVORITE_CATEGORY_URL;
        } else if (imageUrls != null && imageUrls.size() > 0) {
            url = imageUrls.get(0);
        }

        // The relative path is joined to App.getBaseUrl(true); with no path (favorite URL unset,
        // or image list null or empty) the result is null, not the bare base URL.
        return url != null ? App.getBaseUrl(true) + url : null;
    }

    public int getTotalContents() {
        return totalContents;
    }

    public void setTotalContents(int totalContents) {
        this.totalContents = totalContents;
    }

}
