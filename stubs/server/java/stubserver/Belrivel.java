/*
 * Stands in for the drivers' and repair shops' back ends (Conn.Service_Path form posts, Conn.TestServer JSON) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a job needs existing data.
 */
package stubserver;

import java.nio.file.Path;

final class Belrivel {
    Belrivel(Server s, Path data) {
    }
}
