/*
 * Gson reads a JSON object with keys "step1", "step2" and "final" into three nested step objects,
 * which are only read back through getters; a missing key leaves its getter returning null.
 */
package ir.oblelix.my.json.model.messages;

import com.google.gson.annotations.SerializedName;

public class MessagesModel {


    @SerializedName("step1")
    private StepOne stepOne;
    @SerializedName("step2")
    private StepTwo stepTwo;

    @SerializedName("final")
    private StepFinal stepFinal;

    public StepOne getStepOne() {
        return stepOne;
    }

    public StepTwo getStepTwo() {
        return stepTwo;
    }

    public StepFinal getStepFinal() {
        return stepFinal;
    }
}
