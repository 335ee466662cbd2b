/*
 * Implements the SDK Consumer callback with four shared instances, each sending the accepted value
 * to one action chosen by its type code. Codes 0 and 1 register configuration or DNS into a
 * DiRegistry, 2 hands an MRAID callback to the interactor, and 3 calls onUnmute on a VAST player
 * listener. The caller must pass a value of the type its instance expects.
 */
package app.modules;

import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class ModuleConsumer implements Consumer {
   public static final ModuleConsumer dns;
   public static final ModuleConsumer configuration;
   public static final ModuleConsumer mraid;
   public static final ModuleConsumer vastPlayer;
   // Selects which target this instance delegates to.
   public final int type;

   static {
      configuration = new ModuleConsumer(0);
      dns = new ModuleConsumer(1);
      mraid = new ModuleConsumer(2);
      vastPlayer = new ModuleConsumer(3);
   }

   public ModuleConsumer(int type) {
      this.type = type;
   }

   @Override
   public final void accept(Object value) {
      int selected = this.type;
      if (selected != 0) {
         if (selected != 1) {
            // Every code other than 0, 1 or 2 reaches the onUnmute branch, and a value that is not
            // a VastVideoPlayer.EventListener fails the cast with ClassCastException.
            if (selected != 2) {
               ((VastVideoPlayer.EventListener)value).onUnmute();
            } else {
               MraidInteractor.OooOO0O((MraidInteractor.Callback)value);
            }
         } else {
            DiDns.OooO00o((DiRegistry)value);
         }
      } else {
         DiConfiguration.OooO00o((DiRegistry)value);
      }

   }
}
