/*
 * Stand-in server (see MallServer): the home shell and its tabs.
 */
package mallserver;

class HomeApi {
    static void register(MallServer s) {
    }
}
