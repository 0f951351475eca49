/*
 * Stands in for the home part (keepMem/home/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a job needs existing data.
 */
package stubserver;

import java.nio.file.Path;

final class Home {
    Home(Server s, Path data) {
    }
}
