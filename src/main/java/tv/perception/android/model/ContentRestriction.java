/*
 * Marks an age-restricted time span, as a Mask, for playback. It is built from the JSON delay
 * fields, from an Epg or from a PvrRecording. The span counts as protected when its Epg is
 * protected or when ProfileStore finds the age protected for the profile. A password is needed
 * once the span is protected and the password has expired.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.data.ProfileStore;
import tv.perception.android.helper.TimeFormatter;

public class ContentRestriction extends Mask implements Serializable {
    private static final long serialVersionUID = 1784675691077510391L;
    private long startTime;
    private long endTime;
    private int age;
    private Epg epg;

    @JsonCreator
    public ContentRestriction(@JsonProperty("startTimeDelay") long startTimeDelay, @JsonProperty("endTimeDelay") long endTimeDelay, @JsonProperty("age") int age) {
        this.startTime = startTimeDelay;
        this.endTime = endTimeDelay;
        this.age = age;
    }

    /**
     * Keeps the Epg, so isProtected also checks the Epg itself and not only the stored age.
     */
    public ContentRestriction(Epg epg) {
        this.startTime = epg.getStart();
        this.endTime = epg.getEnd();
        this.age = epg.getContentRestrictionAge();
        this.epg = epg;
    }

    /**
     * Spans the whole recording, from 0 to its duration, so these times are offsets within the
     * recording. No Epg is kept.
     */
    public ContentRestriction(PvrRecording pvrRecording) {
        this.startTime = 0;
        this.endTime = pvrRecording.getDuration();
        this.age = pvrRecording.getContentRestrictionAge();
    }

    /**
     * Returns null for a null list. Otherwise it returns a list, possibly empty, with one
     * restriction per protected Epg, in input order.
     */
    public static ArrayList<ContentRestriction> mapFromEpg(ArrayList<Epg> epgArrayList) {
        ArrayList<ContentRestriction> contentRestrictions = null;
        if (epgArrayList != null) {
            contentRestrictions = new ArrayList<>();
            for (Epg epg : epgArrayList) {
                if (epg.isProtected()) {
                    contentRestrictions.add(new ContentRestriction(epg));
                }
            }
        }
        return contentRestrictions;
    }

    @Override
    public boolean needsPassword() {
        return isRestricted();
    }

    @Override
    public boolean isRestricted() {
        return hasPasswordExpired() && isProtected();
    }

    @Override
    public boolean isProtected() {
        // The Epg check comes first and is skipped when no Epg was given; the age check applies in
        // every case.
        return (epg != null && epg.isProtected()) || ProfileStore.isAgeProtected(age);
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getAge() {
        return age;
    }

    @Override
    public String toString() {
        return "Date:" + TimeFormatter.formatDate(startTime) + " startTime:" + TimeFormatter.formatTime(startTime) + " -> " + startTime + " endTime:" + TimeFormatter.formatTime(endTime) + " -> " + endTime +
                " age:" + age + " needsPassword:" + needsPassword();
    }
}
