package ir.oblelix.my.api.model.buyable.outputModel;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Both lists hold the same family type, so only the list an entry sits in marks it mandatory or
 * optional.
 */
public class GetServicesData {

    @c_2(a = "mandatories")
    private List<GetServicesServiceFamilyResponseDTO> mandatories;
    @c_2(a = "optionals")
    private List<GetServicesServiceFamilyResponseDTO> optionals;

    public List<GetServicesServiceFamilyResponseDTO> getMandatories () {return mandatories;}

    public List<GetServicesServiceFamilyResponseDTO> getOptionals () {return optionals;}
}
