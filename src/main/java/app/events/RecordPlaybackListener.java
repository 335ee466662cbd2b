/*
 * Starts playback once a MediaPlayer is prepared. It replaces the RecordPlayer's progress thread
 * with a new one, seeks to the stored position, starts the shared player instance, marks the
 * status PLAYING, runs the optional start action and installs a completion listener carrying the
 * completion action.
 */
package app.events;

import android.media.MediaPlayer;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer.ProgressRunnable;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer.CompletionListener;

public final class RecordPlaybackListener implements MediaPlayer.OnPreparedListener {
   public final RecordPlayer recordPlayer;
   public final int seekPosition;
   public final Action0 onStart;
   public final Action0 onCompletion;

   public RecordPlaybackListener(RecordPlayer recordPlayer, int seekPosition, Action0 onStart, Action0 onCompletion) {
      this.recordPlayer = recordPlayer;
      this.seekPosition = seekPosition;
      this.onStart = onStart;
      this.onCompletion = onCompletion;
   }

   @Override
   public final void onPrepared(MediaPlayer mediaPlayer) {
      RecordPlayer player = this.recordPlayer;
      int position = this.seekPosition;
      Action0 startAction = this.onStart;
      Action0 completionAction = this.onCompletion;
      // Stops the earlier progress thread first, so each player keeps only one; interrupt just
      // requests the stop.
      if (player.progressThread != null) {
         player.progressThread.interrupt();
         player.progressThread = null;
      }

      player.progressThread = new Thread(new ProgressRunnable(player));
      player.progressThread.start();
      mediaPlayer.seekTo(position);

      // Any exception here is printed and swallowed; the status then stays as it was and no
      // completion listener is set, while the new progress thread keeps running.
      try {
         RecordPlayer.instance.start();
         player.status = RecordPlayer.Status.PLAYING;
         // The start action is optional, but the completion action is passed on unchecked.
         if (startAction != null) {
            startAction.call();
         }

         RecordPlayer.instance.setOnCompletionListener(new CompletionListener(player, completionAction));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
