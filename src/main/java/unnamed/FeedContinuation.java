/*
 * Holds the suspended state of MediaUploader.uploadMedia between suspension points: the saved
 * text, label, manager, callback and message, plus the resumed result and the label.
 */
package unnamed;

public final class FeedContinuation extends ii1 {
   public String savedText;
   public String savedLabel;
   public DirectMessageManager savedManager;
   public mv3 savedCallback;
   public Message2 savedMessage;
   public Object result;
   public int label;
   public final MediaUploader uploader;

   public FeedContinuation(MediaUploader uploader, ii1 completion) {
      super(completion);
      this.uploader = uploader;
   }

   @Override
   public final Object invokeSuspend(Object result) throws PostException {
      this.result = result;
      // The top bit of label is set before uploadMedia is re-entered with null arguments and this
      // continuation, whose fields carry the saved values.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.uploader.uploadMedia(null, null, null, null, null, null, null, this);
      return outcome;
   }
}
