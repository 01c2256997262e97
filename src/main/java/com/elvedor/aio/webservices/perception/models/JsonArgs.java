package com.elvedor.aio.webservices.perception.models;

import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONException;

/**
 * A class which all of the argument classes extends.
 * This class provides a JSON representation of the input class.
 */
public abstract class JsonArgs implements Serializable {
    /**
     * Converts the inherited class fields into a JSON string
     *
     * @return the JSON string
     */
    public String getJson() throws JSONException, IllegalAccessException {
        // This runs on the concrete subclass instance, so the output reflects that Args class's
        // own public fields.
        return new Gson().toJson(this);
    }
}
