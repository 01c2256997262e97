/*
 * Declares a class with no fields, constructors or methods.
 */
package ir.oblelix.my.vitrin.model.banner;

public class BannerArgs {

}
