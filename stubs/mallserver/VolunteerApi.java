/*
 * Stand-in server (see MallServer): volunteers.
 */
package mallserver;

class VolunteerApi {
    static void register(MallServer s) {
    }
}
