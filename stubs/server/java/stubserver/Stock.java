/*
 * Stands in for the stock and goods part (stock/stock/..., product/item/...) of the app's own backend, which can't be had here: endpoints
 * registered below, state in memory, seeded from stubs/server/data where a job needs existing data.
 */
package stubserver;

import java.nio.file.Path;

final class Stock {
    Stock(Server s, Path data) {
    }
}
