/*
 * Picks once, when the class loads, which dispatcher mainDispatcher holds, based on the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelayDispatcher mainDispatcher;

   static {
      int cpus = ProcessorInfo.processorCount;

      String delayProperty = null;
      try {
         // A SecurityException is treated the same as an unset property, which keeps the fallback.
         delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
         delayProperty = null;
      }

      // The main dispatcher is only used when the property is explicitly set to true
      DelayDispatcher selected;
      // Boolean.parseBoolean ignores case, so "TRUE" also selects the main dispatcher, while any
      // other text keeps the fallback.
      if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
         selected = MissingMainDispatcher.INSTANCE;
      } else {
         IoDispatcher io = DispatcherRegistry.instance;
         MainHandlerDispatcher main = MainDispatcherSource.mainDispatcher;
         selected = main;
         MainHandlerDispatcher inner = main.dispatcher;
         if (selected == null) {
            selected = MissingMainDispatcher.INSTANCE;
         }
      }

      mainDispatcher = selected;
   }
}
