/*
 * Lists the kinds of partner: a restaurant or a flower shop.
 */
package az.delivery189.restaurant.models.enums;

public enum PartnerType {
    RESTAURANT, FLOWER_SHOP
}
