/*
 * Describes a show with nested episode, type, genre, language and people models plus text fields
 * and a long production value, all read-only from outside. No field carries SerializedName, so
 * Gson matches JSON keys to the Java field names exactly and renaming a field changes which key it
 * reads.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class ApiShowModel extends JsonArgs {

    ApiEpisodeModel episode ;
    ApiGenreModel[] genres ;
    /**
     * Package-private fields, so other classes in this package can assign them directly.
     */
    int id ;
    ApiLanguageModel[] languages ;
    String longDescription ;
    String originalTitle ;
    ApiPersonModel[] people ;
    long productionFrom ;
    String title ;
    ApiShowTypeModel type ;

    public ApiEpisodeModel getEpisode() {
        return episode;
    }

    public ApiGenreModel[] getGenres() {
        return genres;
    }

    public int getId() {
        return id;
    }

    public ApiLanguageModel[] getLanguages() {
        return languages;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public ApiPersonModel[] getPeople() {
        return people;
    }

    public long getProductionFrom() {
        return productionFrom;
    }

    public String getTitle() {
        return title;
    }

    public ApiShowTypeModel getType() {
        return type;
    }
}
