/*
 * Stand-in server (see MallServer): markets, trade orders, appeals, exchanges, bonuses and team.
 */
package mallserver;

class TradeApi {
    static void register(MallServer s) {
    }
}
