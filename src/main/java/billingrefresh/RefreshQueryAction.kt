package billingrefresh

import app.subscribe.action.SubscribeAction
import com.telrovik.voice.day.all.statistics.utils.action.Action1

/**
 * Result of the subscription query made when billing is started again on a page whose processor
 * already exists: stores the status the same way as the first query (SubscribeAction).
 */
object RefreshQueryAction : Action1<Boolean> {
    override fun call(isSubscribed: Boolean) {
        SubscribeAction.INSTANCE.call(isSubscribed)
    }
}
