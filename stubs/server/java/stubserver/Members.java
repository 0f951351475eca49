/*
 * Stands in for the members part (keepMem/member/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a job needs existing data.
 */
package stubserver;

import java.nio.file.Path;

final class Members {
    Members(Server s, Path data) {
    }
}
