/*
 * Stand-in server (see MallServer): products, orders, payment and addresses.
 */
package mallserver;

class ShopApi {
    static void register(MallServer s) {
    }
}
