/*
 * Stand-in server (see MallServer): phone top-up, balances and withdrawals.
 */
package mallserver;

class WalletApi {
    static void register(MallServer s) {
    }
}
