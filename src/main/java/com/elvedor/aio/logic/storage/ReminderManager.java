/*
 * Keeps the profile's reminders as one JSON array under a single preference key. Every read parses
 * the whole array again, and every change writes the whole array back. deleteReminder does this
 * read-modify-write through getReminders and saveReminders while holding this object's lock.
 */
package com.elvedor.aio.logic.storage;

import android.content.Context;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiReminderModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile's reminders as last read from the server, kept on the device so the alarm and the
 * edit screen can find them.
 */
public class ReminderManager {

    private static final String KEY = "reminders";

    private final Gson gson = new Gson();

    public ReminderManager(Context context) {
        Preferences.init(context);
    }

    public List<ApiReminderModel> getReminders() {
        String json = Preferences.getString(KEY, null);
        List<ApiReminderModel> reminders = json == null ? null
                : gson.<List<ApiReminderModel>>fromJson(json, new TypeToken<List<ApiReminderModel>>() { }.getType());
        // A missing or empty value gives a new empty list, so callers can loop and add without
        // checking for null.
        return reminders != null ? reminders : new ArrayList<ApiReminderModel>();
    }

    /**
     * Scans the freshly parsed list and returns the first reminder with a matching id, or null
     * when none matches.
     */
    public ApiReminderModel getReminder(int reminderId) {
        for (ApiReminderModel reminder : getReminders()) {
            if (reminder.getReminderId() == reminderId) {
                return reminder;
            }
        }
        return null;
    }

    public synchronized void saveReminders(List<ApiReminderModel> reminders) {
        // A null list is stored as an empty array, so a later read returns an empty list and not
        // null.
        Preferences.putString(KEY, gson.toJson(reminders != null ? reminders : new ArrayList<ApiReminderModel>()));
    }

    public synchronized void deleteReminder(ApiReminderModel reminder) {
        if (reminder == null) {
            return;
        }
        List<ApiReminderModel> reminders = getReminders();
        // Walks backwards so a removal does not shift the entries not yet checked; every entry
        // with the same id is removed, not only the first.
        for (int i = reminders.size() - 1; i >= 0; i--) {
            if (reminders.get(i).getReminderId() == reminder.getReminderId()) {
                reminders.remove(i);
            }
        }
        // Calls the synchronized saver from inside this synchronized method; Java locks are
        // reentrant, so this does not block.
        saveReminders(reminders);
    }
}
