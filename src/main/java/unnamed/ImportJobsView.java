package unnamed;

import com.jaldafen.service.ImportJobs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ImportJobsView {

    public static final void JobRow(ImportJobs.Job job, long nowSec, boolean withOverlay, mv3 repair, mv3 onLoseLookAt, ax3 composer, int i) {
        composer.d0(1288174334);
        int dirty = i | (composer.h(job) ? 4 : 2) | (composer.e(nowSec) ? 32 : 16) | (composer.g(withOverlay) ? 256 : 128)
                | (composer.h(repair) ? 2048 : 1024) | (composer.h(onLoseLookAt) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            String status = job.status;
            String name = job.name;
            JobStatus jobStatus;
            if (lr4.S(status, "done")) {
                jobStatus = JobStatus.DONE;
            } else if (lr4.S(status, "never")) {
                jobStatus = JobStatus.INFO;
            } else {
                jobStatus = JobStatus.TODO;
            }
            // The "Filled.CloudDownload" icon, built once and cached.
            ki4 imageVector = ry8.H;
            if (imageVector == null) {
                ii4 builder = new ii4("Filled.CloudDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = oia.a;
                i79 solidColor = new i79(f31.b);
                x74 path = k93.f(19.35F, 10.04F);
                path.k(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                path.k(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                path.k(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                path.l(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                path.o(13.0F);
                path.l(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                path.l(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                path.j();
                path.r(17.0F, 13.0F);
                path.q(-5.0F, 5.0F);
                path.q(-5.0F, -5.0F);
                path.o(3.0F);
                path.v(9.0F);
                path.o(4.0F);
                path.w(4.0F);
                path.o(3.0F);
                path.j();
                ii4.a(builder, path.a, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                imageVector = builder.b();
                ry8.H = imageVector;
            }
            String title;
            switch (name) {
                case "wider_network":
                    title = "Your wider network";
                    break;
                case "older_relays":
                    title = "Older and slower relays";
                    break;
                case "list_history":
                    title = "Old versions of your lists";
                    break;
                case "setup":
                    title = "Your notes and lists";
                    break;
                case "replies":
                    title = "Replies and mentions";
                    break;
                default:
                    // Unknown job names show their key with the first letter upper-cased.
                    title = name.replace('_', ' ');
                    if (title.length() > 0) {
                        String first = String.valueOf(title.charAt(0));
                        String firstUpper = first.toUpperCase(Locale.ROOT);
                        title = firstUpper + title.substring(1);
                    }
                    break;
            }
            String description;
            switch (name) {
                case "wider_network":
                    description = "Follows of your follows, for the globe and Global.";
                    break;
                case "older_relays":
                    description = "The relays setup couldn't finish, read back from where they stopped.";
                    break;
                case "list_history":
                    description = "Earlier copies of your lists, for Recover a List.";
                    break;
                case "replies":
                    description = "Replies, mentions and zaps to you.";
                    break;
                default:
                    description = "";
                    break;
            }
            int stored = job.stored;
            long endedAt = job.endedAt;
            String statusLine;
            switch (status) {
                case "failed":
                    statusLine = "Couldn't run ".concat(ImportJobs.Companion.formatTimeAgo(endedAt, nowSec));
                    break;
                case "partial":
                    statusLine = mc6.r("Not all read ", ImportJobs.Companion.formatTimeAgo(endedAt, nowSec), "",
                            String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(stored)}, 1)), " brought in");
                    break;
                case "done":
                    statusLine = mc6.r("Done ", ImportJobs.Companion.formatTimeAgo(endedAt, nowSec), "",
                            String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(stored)}, 1)), " brought in");
                    break;
                case "never":
                    {
                        int estSeconds = job.estSeconds;
                        String estimate;
                        if (estSeconds <= 0) {
                            estimate = "";
                        } else if (estSeconds < 90) {
                            estimate = mc6.j(estSeconds, "about ", "");
                        } else {
                            // Rounds to the nearest minute.
                            estSeconds += 30;
                            estimate = mc6.j(estSeconds / 60, "about ", " min");
                        }
                        statusLine = "Not run yet" + String.valueOf(estimate.length() == 0 ? "" : "".concat(estimate));
                        break;
                    }
                case "cancelled":
                    statusLine = "Cancelled ".concat(ImportJobs.Companion.formatTimeAgo(endedAt, nowSec));
                    break;
                case "running":
                    statusLine = lr4.S(job.reason, "will_resume") ? "Picks up where it stopped"
                            : "Running\u2026"
                            .concat(stored > 0
                            ? k93.m(" ", String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(stored)}, 1)),
                            "") : "");
                    break;
                default:
                    statusLine = status;
                    break;
            }
            Iterable lines = v60.B(new String[]{description, statusLine});
            ArrayList nonEmptyLines = new ArrayList<>();
            for (Object line : lines) {
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            ld3.b(imageVector, title, y21.y0(nonEmptyLines, "\n", null, null, null, 62), jobStatus, null,
                    l26.I(-1396018986, new ComposableLambda5(job, onLoseLookAt, withOverlay, repair), composer), composer, 196608, 16);
            Iterable unreadList = job.unread;
            ArrayList unreadLines = new ArrayList<>(z21.V(unreadList, 10));
            for (ImportJobs.Unread unread : (Iterable<ImportJobs.Unread>) unreadList) {
                String relay = unread.relay;
                String why = unread.why;
                String stripped = uc9.S0(uc9.S0(relay, ""), "");
                String beforeSlash = uc9.f1(stripped, '/', stripped);
                String relayLabel = uc9.f1(beforeSlash, '?', beforeSlash);
                String whyText;
                switch (why) {
                    case "not_read_yet":
                        whyText = "not read yet";
                        break;
                    case "stopped_partway":
                        whyText = "stopped partway";
                        break;
                    case "":
                        whyText = "";
                        break;
                    case "silent":
                        whyText = "didn't answer";
                        break;
                    case "unreachable":
                        whyText = "couldn't connect";
                        break;
                    default:
                        whyText = bd9.p0(why, '_', ' ');
                        break;
                }
                String from = unread.from;
                String to = unread.to;
                String suffix = whyText.length() == 0 ? "" : k93.m(" (", whyText, ")");
                unreadLines.add(s41.q(relayLabel, ": ", from, "", to).append(suffix).toString());
            }
            if (status.equals("partial") && !unreadLines.isEmpty()) {
                composer.b0(469776795);
                hx arrangement = new hx(2.0F, true, new ks0((byte) 16));
                sf6 padded = oy8.F(w39.f(pf6.n, 1.0F), 52.0F, 0.0F, 14.0F, 10.0F, 2);
                boolean changed = composer.h(unreadLines);
                Object remembered = composer.O();
                if (changed || remembered == ib1.a) {
                    remembered = new ListVisitor(unreadLines, (byte) 7);
                    composer.l0(remembered);
                }
                sf6 modifier = au8.b(padded, false, (ov3) remembered);
                b41 measurePolicy = a41.a(arrangement, fa.B, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.T);
                qi7 localMap = composer.l();
                sf6 materialized = oda.M(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(i05.f0);
                } else {
                    composer.o0();
                }
                w53.G(fa.R, composer, measurePolicy);
                w53.G(fa.Q, composer, localMap);
                Integer keyHash = compositeKeyHash;
                w53.G(fa.S, composer, keyHash);
                w53.F(composer);
                w53.G(fa.P, composer, materialized);
                yp9.b("Not read:", null, j31.c(), c93.T(12), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597446, 0, 262058);
                composer.b0(-897607956);
                // At most six relays are listed; the rest are counted.
                Iterator iterator = y21.R0(unreadLines, 6).iterator();
                while (iterator.hasNext()) {
                    yp9.b((String) iterator.next(), null, j31.f(), c93.T(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24576, 0, 262122);
                }
                composer.p(false);
                if (unreadLines.size() > 6) {
                    composer.b0(-897604406);
                    yp9.b(mc6.j(unreadLines.size() - 6, "and ", " more"), null, j31.f(), c93.T(12), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.b0(-2055845357);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(470406436);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new JobRowRecompose(job, nowSec, withOverlay, repair, onLoseLookAt, i);
        }
    }

    public static final void StillToBringSection(RelayServiceHolder vm, ax3 composer, int i) {
        composer.d0(1262352060);
        int dirty = i | 2;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            composer.W();
            if ((i & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                mna owner = sk5.a(composer);
                if (owner == null) {
                    ks0.k("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                jna extras = p83.J(nna.b(owner), composer);
                gl1 factory = nna.a(owner);
                vm = (RelayServiceHolder) hna.b(e88.a(RelayServiceHolder.class), owner, null, extras, factory, composer);
            }
            RelayServiceHolder holder = vm;
            composer.q();
            ga9 state = cd3.x(holder.relayConfig, composer, 0);
            boolean changed = composer.h(holder) | composer.f(state);
            Object remembered = composer.O();
            List jobs = null;
            if (changed || remembered == ib1.a) {
                remembered = new ImportPollCoroutine(holder, state, null);
                composer.l0(remembered);
            }
            q08.o((cw3) remembered, composer, j8a.a);
            ImportJobs importJobs = (ImportJobs) state.getValue();
            if (importJobs != null) {
                Iterable allJobs = importJobs.jobs;
                ArrayList filtered = new ArrayList<>();
                jobs = filtered;
                for (Object job : allJobs) {
                    if (!lr4.S(((ImportJobs.Job) job).name, "setup")) {
                        filtered.add(job);
                    }
                }
            }
            List shown = jobs == null ? yq2.n : jobs;
            if (shown.isEmpty()) {
                r58 emptyScope = composer.t();
                if (emptyScope != null) {
                    emptyScope.d = new ImportJobsRetry(holder, i, (byte) 0);
                    return;
                }
                return;
            }
            // Something counts as running if a listed job runs or the hidden setup job does.
            boolean anyRunning = false;
            Iterator iterator = shown.iterator();
            while (iterator.hasNext()) {
                if (((ImportJobs.Job) iterator.next()).isRunning()) {
                    anyRunning = true;
                    break;
                }
            }
            if (!anyRunning) {
                ImportJobs latest = (ImportJobs) state.getValue();
                ImportJobs.Job setup;
                anyRunning = latest != null && (setup = latest.findJob("setup")) != null && setup.isRunning();
            }
            long currentTimeSec = System.currentTimeMillis() / 1000L;
            ld3.d("Still to bring in", null, false, l26.I(-1085290249, new StillToBringContent(shown, currentTimeSec, anyRunning, holder), composer), composer, 3078, 6);
            vm = holder;
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new ImportJobsRetry(vm, i, (byte) 1);
        }
    }
}
