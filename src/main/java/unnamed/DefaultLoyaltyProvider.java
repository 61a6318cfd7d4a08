/*
 * Adapts a LoyaltySource, a RuleService, an optional URL and optional Settings to the provider
 * interfaces, so callers can read the source's code, value and rules and load an icon for it.
 * Value and rule lookups go through the RuleService keyed by the source's id. A null source gives
 * an empty code, the default value or an empty rule list without calling the service. Icon loading
 * picks the file in the URL's directory that matches the source id and fetches it with a
 * ResourceLoaderTask, on a daemon thread when a progress monitor is given. When nothing is loaded
 * it falls back to a bundled icon loaded through QuestionIconResource.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;

import javax.swing.Icon;

class DefaultLoyaltyProvider extends AbstractLoyaltyProvider implements RuleProvider {

    private LoyaltySource source;
    private String name;
    /**
     * Base location for icon files. A null url makes hasUrl false and makes load throw.
     */
    private String url;
    private RuleService service;
    private Settings settings;
    private Logger logger;

    public DefaultLoyaltyProvider(LoyaltySource source, String name, String url, RuleService service, Settings settings, Logger logger) {
        this.source = source;
        this.name = name;
        this.url = url;
        this.service = service;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public String getCode() {
        if (source == null) {
            return "";
        }
        return source.getCode();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DecimalValue getValue() {
        if (source == null) {
            return DecimalConverter.DEFAULT_VALUE;
        }
        // The service is queried by the source's id, not by its code.
        return service.getValue(source.getId());
    }

    @Override
    public DataList getRules() throws RuleException {
        if (source == null) {
            return DataFactory.createList(new DataRecord[0]);
        }
        try {
            return service.getRules(source.getId());
        } catch (Exception ex) {
            // Any failure from the service, checked or runtime, is rethrown as a RuleException
            // with the same message and cause, so callers handle one exception type.
            throw new RuleException(ex.getMessage(), ex);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getDisplayName() {
        return "Domyślny syst. lojaln.";
    }

    @Override
    public Icon load(ProgressMonitor monitor) throws RuleException {
        // Both values are needed: the source id selects the file name and the url supplies the
        // directory.
        if (url == null || source == null) {
            throw new RuleException();
        }
        return loadFromUrl(source.getId(), monitor);
    }

    @Override
    public boolean hasUrl() {
        return url == null ? false : true;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public boolean hasSettings() {
        return settings != null ? true : false;
    }

    @Override
    public RuleSource getSourceType() {
        return RuleSource.Default;
    }

    /**
     * src is the source id, which RuleFileFilter uses to pick matching names in the directory at
     * the URL's path. Only the first name returned by File.list, in the order it gives, is used.
     * That name is appended to the url string, so the result is a file location only when url ends
     * with a separator. With no match, fname stays empty and the task loads the url itself.
     */
    private Icon loadFromUrl(String src, ProgressMonitor monitor) throws RuleException {
        ResourceLoaderTask loader = null;
        if (url != null) {
            String fname = "";
            try {
                String path = new URL(url).getPath();
                String[] files = (new File(path)).list(new RuleFileFilter(this, src));
                // File.list returns null when the path is not a readable directory; fname then
                // stays empty.
                if (files != null) {
                    if (files.length > 0) {
                        fname = files[0];
                    }
                }
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
                throw new RuleException(ex.getMessage(), ex);
            }
            loader = new ResourceLoaderTask(this, url + fname, monitor);
            // With a monitor, the task runs on a daemon thread so it cannot keep the JVM alive,
            // while this thread blocks in waitForCompletion. A cancellation is only logged, and
            // the method then reads whatever result the task left.
            if (monitor != null) {
                Thread t = new Thread(loader);
                t.setDaemon(true);
                t.start();
                monitor.setProgress(ProgressType.PERCENT, 50);
                try {
                    monitor.waitForCompletion();
                } catch (CancelException ex) {
                    logger.log(Level.SEVERE, ex.getMessage(), ex);
                }
            } else {
                // Without a monitor, the task runs synchronously on the calling thread.
                loader.run();
            }
        }
        // Covers both a null url and a task that produced no icon. An IOException while reading
        // the bundled resource becomes a RuleException.
        if (loader == null || loader.result == null) {
            try {
                return ResourceLoader.loadIcon(QuestionIconResource.class, "/pl/com/galnolix/resources/pytajnik.png");
            } catch (IOException ex) {
                ex.printStackTrace();
                throw new RuleException(ex.getMessage(), ex);
            }
        } else {
            return loader.result;
        }
    }
}
