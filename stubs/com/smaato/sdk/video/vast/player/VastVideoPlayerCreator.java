// Stand-in for Smaato's VAST player creator (com.smaato.sdk.video.vast.player.VastVideoPlayerCreator):
// the step that hands a creation result on to the waiting consumer.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;

public class VastVideoPlayerCreator {
    public static void OooO00o(VastVideoPlayerCreator creator, Logger logger, NonNullConsumer consumer, Either result) {
        consumer.accept(result);
    }
}
