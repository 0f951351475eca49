/*
 * Stands in for the "mine" part (keepMem/empl/..., keepMem/mine/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a job needs existing data.
 */
package stubserver;

import java.nio.file.Path;

final class Mine {
    Mine(Server s, Path data) {
    }
}
