/*
 * Its companion's refresh reads the adController from the AdState singleton and returns nothing.
 */
package ads.tracking

import ad.skip.AdState

class ServiceHolder {
    companion object Refresher {
        fun refresh() {
            AdState.getInstance().adController
        }
    }
}
