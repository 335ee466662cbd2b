/*
 * Lets the dependency-injection container build objects through ClassFactory. Three shared
 * instances differ only in their type code, which picks the module factory that builds the result:
 * 0 for configuration, 1 for rich media, 2 for video. The DiConstructor passed to get goes
 * unchanged to that module's factory call.
 */
package app.modules;

import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleClassFactory implements ClassFactory {
   public static final ModuleClassFactory richMedia;
   public static final ModuleClassFactory video;
   public static final ModuleClassFactory configuration;
   // Selects which module factory this instance delegates to.
   public final int type;

   static {
      configuration = new ModuleClassFactory(0);
      richMedia = new ModuleClassFactory(1);
      video = new ModuleClassFactory(2);
   }

   public ModuleClassFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object get(DiConstructor constructor) {
      int selected = this.type;
      Object result;
      if (selected != 0) {
         // Any code other than 0 or 1 falls through to the video factory, so new
         // ModuleClassFactory(5) behaves the same as video.
         if (selected != 1) {
            result = VideoModuleInterface.OooOoO0(constructor);
         } else {
            result = RichMediaModuleInterface.OooO0Oo(constructor);
         }
      } else {
         result = DiConfiguration.OooO0OO(constructor);
      }

      return result;
   }
}
