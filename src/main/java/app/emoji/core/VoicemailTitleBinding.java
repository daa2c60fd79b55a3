/*
 * Subclass of AudioRecorder that hands its config to the parent and holds one shared
 * AppDatabaseProvider, built once with argument 17.
 */
package app.emoji.core;

import app.util.AppDatabaseProvider;

public final class VoicemailTitleBinding extends AudioRecorder {
   public static final AppDatabaseProvider provider;


   public VoicemailTitleBinding(RecorderConfig config) {
      super(config);
   }

   static {
      provider = new AppDatabaseProvider(17);
   }
}
