package com.elvedor.aio.webservices.baran2.models.banner;

/**
 * A class that carries arguments to pass to the API
 */
public class BannerArgs {
}
