package com.elvedor.aio.logic.events;

import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;

/**
 * A programme that has not started yet was picked in the programme bar.
 */
public class ChannelChangeEvent {

    private final EpgEntryMobileWithDescriptionModel entry;

    public ChannelChangeEvent(EpgEntryMobileWithDescriptionModel entry) {
        this.entry = entry;
    }

    public EpgEntryMobileWithDescriptionModel getEntry() {
        return entry;
    }
}
