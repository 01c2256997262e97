package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Entries in both lists share BaseListService, so the list type alone tells mandatory from
 * optional.
 */
public class ListServiceData {


    @c_2(a = "mandatoryServices")
    private List<ListServiceGetMandatoryListService> msl;
    @c_2(a = "optionalServices")
    private List<ListServiceGetOptionalListService> osl;


    public List<ListServiceGetMandatoryListService> getMsl() {
        return msl;
    }

    public List<ListServiceGetOptionalListService> getOsl() {
        return osl;
    }
}
