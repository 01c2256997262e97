/*
 * Groups the service families of a services response into mandatory and optional lists, both
 * decoded as GetServicesServiceFamilyResponseDTO; either list is null when its key is missing.
 */
package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetServicesData {

    @SerializedName("mandatories")
    private List<GetServicesServiceFamilyResponseDTO> mandatories;
    @SerializedName("optionals")
    private List<GetServicesServiceFamilyResponseDTO> optionals;

    public List<GetServicesServiceFamilyResponseDTO> getMandatories () {return mandatories;}

    public List<GetServicesServiceFamilyResponseDTO> getOptionals () {return optionals;}
}
