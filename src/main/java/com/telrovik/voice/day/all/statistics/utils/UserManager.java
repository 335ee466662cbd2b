/*
 * Tracks how the current user was acquired and whether they count as pro. The data comes from
 * PrefStore values, a SharedPreferencesUtil fallback store and a file in the app's private files
 * directory. The constructor reads that file once into fileContent, then runs updateBuyUserFlag.
 * That method compares the stored channel, ignoring case, against buyUserChannels; on a match it
 * sets the buy-user flag and writes a marker file. isProUser combines an expiry timestamp, two
 * mode/grant pairs, several stored booleans and fileContent, and one shared instance is created
 * lazily by getInstance or explicitly by initSingleton.
 */
package com.telrovik.voice.day.all.statistics.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telrovik.voice.day.all.statistics.api.StatManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads3.PrefStore;
import app.ads3.StatDefaults;

import app.codec.LongEncoder;

public class UserManager {
   /**
    * Shared instance; initSingleton replaces it with a new object, so older references keep their
    * own fileContent.
    */
   public static UserManager instance;
   /**
    * Channel values that mark a user as bought; updateBuyUserFlag matches them ignoring case.
    */
   public static final String[] buyUserChannels;
   public Context context;
   /**
    * Text of the file read in the constructor, or null when that file did not exist; only
    * isProUser reads it in this class.
    */
   public String fileContent;

   static {
      // Decoded once up front; the results are not kept.
      LongEncoder.encode(-52851744044280L);
      LongEncoder.encode(-52881808815352L);
      LongEncoder.encode(-52894693717240L);
      LongEncoder.encode(-52911873586424L);
      LongEncoder.encode(-52950528292088L);
      buyUserChannels = new String[] { LongEncoder.encode(-52972003128568L), LongEncoder.encode(-53006362866936L) };
   }

   public UserManager(Context context) {
      this.context = context;
      int flag = StatDefaults.defaultFlag;
      // The file is read only when it exists; otherwise fileContent stays null, which isProUser
      // treats differently from any text.
      boolean exists = (new File(context.getFilesDir(), LongEncoder.encode(-68798957614328L))).exists();
      FileInputStream stream = null;
      String content = null;
      if (exists) {
         StringBuffer buffer = new StringBuffer();
         try {
            stream = context.openFileInput(LongEncoder.encode(-68863382123768L));
            byte[] bytes = new byte[1024];
            int read;
            // Reads 1024-byte chunks until read returns -1, turning each chunk into text with the
            // platform default charset.
            while ((read = stream.read(bytes)) != -1) {
               buffer.append(new String(bytes, 0, read));
            }
         } catch (Exception e) {
            // A failed read is only logged; whatever was buffered before the failure still becomes
            // fileContent.
            e.printStackTrace();
         } finally {
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }
         }

         content = buffer.toString();
      }

      this.fileContent = content;
      // Runs after fileContent is set, so constructing the object can already set the buy-user
      // flag and write the marker file.
      this.updateBuyUserFlag();
   }

   /**
    * Only ever sets the flag, never clears it: a channel matching no entry leaves the stored flag
    * and marker file as they were. An empty or null channel never matches.
    */
   public final void updateBuyUserFlag() {
      String channel = this.getBuyUserChannel();
      String[] channels = buyUserChannels;
      boolean matched = false;
      if (channels != null) {
         for (String candidate : channels) {
            if (!TextUtils.isEmpty(channel) && channel.equalsIgnoreCase(candidate)) {
               matched = true;
               break;
            }
         }
      }

      if (matched) {
         this.setIsBuyUser(true);
         try {
            String marker = LongEncoder.encode(-51318440719608L);
            Context appContext = this.context;
            int flag = StatDefaults.defaultFlag;
            FileOutputStream stream = null;
            try {
               // Mode 0 is Context.MODE_PRIVATE, so an existing file of this name is overwritten
               // with the marker bytes.
               stream = appContext.openFileOutput(LongEncoder.encode(-68734533104888L), 0);
               stream.write(marker.getBytes());
            } catch (FileNotFoundException e) {
               e.printStackTrace();
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               if (stream != null) {
                  try {
                     stream.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }
         } catch (Exception e) {
            // The outer handler logs anything the inner handlers let through, so a failed write
            // never leaves this method.
            e.printStackTrace();
         }
      }
   }

   /**
    * Returns the PrefStore value, except when it equals one particular value; then the answer
    * comes from a separate SharedPreferencesUtil store with its own default.
    */
   public String getBuyUserChannel() {
      String stored = PrefStore.getInstance().getString(LongEncoder.encode(-52314873132280L), LongEncoder.encode(-52375002674424L));
      String channel;
      if (LongEncoder.encode(-52405067445496L).equals(stored)) {
         channel = (new SharedPreferencesUtil(LongEncoder.encode(-52435132216568L))).getSharedPreferences().getString(LongEncoder.encode(-52503851693304L), LongEncoder.encode(-52546801366264L));
      } else {
         channel = stored;
      }

      return channel;
   }

   /**
    * Uses the PrefStore value first; only an empty or null one falls back to the
    * SharedPreferencesUtil store.
    */
   public String getCampaign() {
      String stored = PrefStore.getInstance().getString(LongEncoder.encode(-51395750130936L), LongEncoder.encode(-51451584705784L));
      String campaign = stored;
      if (TextUtils.isEmpty(stored)) {
         campaign = (new SharedPreferencesUtil(LongEncoder.encode(-51455879673080L))).getSharedPreferences().getString(LongEncoder.encode(-51524599149816L), LongEncoder.encode(-51563253855480L));
      }

      return campaign;
   }

   /**
    * Creates the instance on first use from the application held by StatManager; later calls
    * return that object until initSingleton replaces it.
    */
   public static UserManager getInstance() {
      if (instance == null) {
         initSingleton(StatManager.getInstance().getStatisticsApi().getApplication());
      }

      return instance;
   }

   /**
    * Reads the channel through the shared instance, not this one. An empty channel maps to one
    * fixed value. Three channels compared after lowercasing, and one compared ignoring case, map
    * to fixed values; any other channel is returned unchanged.
    */
   public String getUserType() {
      String channel = getInstance().getBuyUserChannel();
      String userType = channel;
      if (TextUtils.isEmpty(channel)) {
         userType = LongEncoder.encode(-52649880581368L);
      } else if (channel.toLowerCase().equals(LongEncoder.encode(-52679945352440L))) {
         userType = LongEncoder.encode(-52692830254328L);
      } else if (channel.toLowerCase().equals(LongEncoder.encode(-52705715156216L))) {
         userType = LongEncoder.encode(-52740074894584L);
      } else if (channel.toLowerCase().equals(LongEncoder.encode(-52757254763768L))) {
         userType = LongEncoder.encode(-52778729600248L);
      } else {
         userType = channel;
         if (channel.equalsIgnoreCase(LongEncoder.encode(-52800204436728L))) {
            userType = LongEncoder.encode(-52813089338616L);
         }
      }

      return userType;
   }

   public static void initSingleton(Context context) {
      instance = new UserManager(context);
   }

   /**
    * While a nonzero expiry lies in the future, a first mode other than 1 counts as granted, and a
    * second mode of 1 also requires the second grant. For example, first mode 0, second mode 1 and
    * second grant false give false. Otherwise either of two stored booleans gives true. Failing
    * both, a third boolean decides, except that when it is false and fileContent is non-null and
    * unlike two given values, the result is true.
    */
   public boolean isProUser() {
      long expiry = PrefStore.getInstance().getLong(LongEncoder.encode(-51623383397624L));
      boolean pro = true;
      if (expiry != 0L && System.currentTimeMillis() < expiry) {
         int firstMode = PrefStore.getInstance().getInt(LongEncoder.encode(-51709282743544L), 0);
         int secondMode = PrefStore.getInstance().getInt(LongEncoder.encode(-51786592154872L), 0);
         boolean firstGranted = PrefStore.getInstance().getBoolean(LongEncoder.encode(-51859606598904L));
         boolean secondGranted = PrefStore.getInstance().getBoolean(LongEncoder.encode(-51958390846712L));
         if (firstMode != 1) {
            firstGranted = true;
         }

         if (secondMode == 1) {
            pro = firstGranted && secondGranted;
         } else {
            pro = firstGranted;
         }
      } else {
         boolean storedPro = PrefStore.getInstance().getBoolean(LongEncoder.encode(-52027110323448L));
         boolean legacyPro = (new SharedPreferencesUtil(LongEncoder.encode(-52095829800184L))).getSharedPreferences().getBoolean(LongEncoder.encode(-52164549276920L), false);
         if (!storedPro && !legacyPro) {
            boolean otherPro = PrefStore.getInstance().getBoolean(LongEncoder.encode(-52233268753656L));
            if (!otherPro) {
               String content = this.fileContent;
               if (content != null && !content.equals(LongEncoder.encode(-52301988230392L))
                       && !this.fileContent.equals(LongEncoder.encode(-52310578164984L))) {
                  // pro still holds its initial true here, so this path answers true.
                  return pro;
               }
            }

            pro = otherPro;
         }
      }

      return pro;
   }

   /**
    * Goes through saveBuyUserChannel on the shared instance, so the buy-user check runs at once.
    */
   public void lockAsBuyUser() {
      getInstance().saveBuyUserChannel(LongEncoder.encode(-52636995679480L));
   }

   /**
    * An empty channel is not stored, but the buy-user check still runs against whatever is already
    * stored.
    */
   public void saveBuyUserChannel(String channel) {
      if (!TextUtils.isEmpty(channel)) {
         PrefStore.getInstance().putString(LongEncoder.encode(-52576866137336L), channel);
      }

      this.updateBuyUserFlag();
   }

   /**
    * Empty or null campaigns are ignored, leaving any stored value in place.
    */
   public void saveCampaign(String campaign) {
      if (TextUtils.isEmpty(campaign)) {
         return;
      }

      PrefStore.getInstance().putString(LongEncoder.encode(-51567548822776L), campaign);
   }

   public void setIsBuyUser(boolean isBuyUser) {
      PrefStore.getInstance().putBoolean(LongEncoder.encode(-51327030654200L), isBuyUser);
   }
}
