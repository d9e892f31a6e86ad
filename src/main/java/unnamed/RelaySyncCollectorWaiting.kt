/*
 * Parts of RelaySyncCollector kept out of the build with their lines unchanged: kinds whose code
 * uses names that no file holds (library flow-operator and interaction internals under R8 names,
 * and own classes not written yet), and emitInBatches, which only kind 25 calls. Nothing builds
 * these kinds. This file is in no build list.
 */
package unnamed

internal class RelaySyncCollectorWaiting {
    suspend fun d(value: Any?) {
        when (kind.toInt()) {
            1 -> {
                // Every relay state other than CONNECTED is ignored, so the work runs on each
                // reconnect and never while disconnected.
                if (value == RelayState.CONNECTED) {
                    val c = target as HavenConfig
                    // The external relay sync runs only when the config enables useExternalRelay,
                    // even after the relay connects.
                    if (c.useExternalRelay) {
                        ExternalRelaySync.onConnected(source as AccountSession)
                    }
                }
            }
            2 -> {
                if (value == RelayState.CONNECTED) {
                    val t = target as AccountSession
                    val n = source as RelayClient
                    val hex = t.keys.publicKeyHex()
                    // Two kind 4 subscriptions are keyed by the account's hex public key: one
                    // matches the #p tag for incoming messages, and the other matches authors for
                    // sent ones.
                    n.send("[\"REQ\",\"dm-nip04-in\",${"""{"kinds":[4],"#p":["$hex"]}"""}]")
                    n.send("[\"REQ\",\"dm-nip04-out\",${"""{"kinds":[4],"authors":["$hex"]}"""}]")
                }
            }
            3 -> {
                val map = value as Map<Any?, Any?>
                // A key missing from the map makes get return null, and that null is still passed
                // on.
                val m = source as MapKeySelector
                (target as kl3<Any?>).d(map[m.key])
            }
            5 -> {
                val npub = value as String
                val t = target as ov3<String, String>
                // A null result from invoke skips the call on source, so only npubs that resolve
                // are forwarded.
                val pk = t.invoke(npub)
                if (pk != null) (source as m51).e0(pk)
            }
            6 -> {
                val t = target as FeedScreenState
                val p = source as List<String>
                t.viewModel.submit(p)
            }
            7 -> {
                val v = value as Boolean
                val p = source as n55
                val t = target as FeedScreenState
                t.viewModel.active.r(null, v)
                // The saved scroll fields are written only when the value turns false, from p's h
                // and i, so the stored values are those at the moment of deactivation.
                if (!v) {
                    t.viewModel.savedScrollIndex = p.h()
                    t.viewModel.savedScrollOffset = p.i()
                }
            }
            8 -> {
                val cfg = value as HavenConfig
                val p = source as FipsController
                // The current relays from the FIPS status and the config are combined into the
                // relay list, which is sent together with the preferFips flag.
                val l1 = (p.status.value as FipsStatus).relays
                val l2 = FipsRelayConfig.relayList(cfg, l1)
                val l3 = FipsRelayConfig.preferFips(cfg)
                (target as kl3<Any?>).d(wc7(l2, l3))
            }
            9 -> {
                val p = source as s78
                // The first value is dropped while n moves from 0 to 1, and every later value is
                // forwarded, so values a, b, c arrive as b, c.
                if (p.n < 1) p.n++ else (target as kl3<Any?>).d(value)
            }
            10 -> {
                val p = source as ir1
                // A value passes only when p's i returns true, and the first value that fails ends
                // the branch by throwing t built from this collector.
                if (p.i(value) as Boolean) {
                    (target as kl3<Any?>).d(value)
                } else {
                    throw t(this)
                }
            }
            11 -> {
                val t = target as cw3
                // The first value that matches is stored in p.n before the throw, so the caller
                // can read which value matched.
                if (t.i(value) as Boolean) {
                    val p = source as u78
                    p.n = value
                    throw unnamed.t(this)
                }
            }
            12 -> {
                val t = target as kl3<Any?>
                val p = source as cw3
                // p's i runs on each value before target receives it, so its side effect always
                // happens first.
                p.i(value)
                t.d(value)
            }
            13 -> {
                val t = target as r92?
                if (t != null) t.a()
                // A null target skips only the call on target, and the call on rn3 still runs.
                rn3.a(source as rn3)
            }
            14 -> {
                if (value == RelayState.CONNECTED) {
                    val t = target as RelaySubscriptions
                    val p = source as RelayClient
                    for (msg in t.requests) p.send(msg)
                }
            }
            15 -> {
                val raw = value as List<Any?>
                val p = source as ProfileViewModel
                val pub = p.pubkey
                val found = raw.contains(pub)
                (target as kl3<Any?>).d(found)
            }
            16 -> {
                val p = source as lm4
                val t = target as ArrayList<Any?>
                // The branch adds mn3 values and removes the entry held in an nn3's a, then
                // compares emptiness with p.H.
                if (value is mn3) t.add(value)
                else if (value is nn3) t.remove(value.a)

                val newVal = t.isNotEmpty()
                // l1 runs only when emptiness changes, so the first add calls it once and further
                // adds do not.
                if (newVal != p.H) {
                    p.H = newVal
                    p.l1()
                }
            }
            17 -> {
                val p = source as s95
                val t = target as km6
                // ed4, mn3 and ds7 values are added, and their matching counterparts remove the
                // entry held in a.
                if (value is ed4 || value is mn3 || value is ds7) {
                    t.a(value)
                } else if (value is fd4) t.k(value.a)
                else if (value is nn3) t.k(value.a)
                else if (value is es7) t.k(value.a)
                else if (value is cs7) t.k(value.a)
                // The bit mask is rebuilt from the first b entries, with ed4 giving 2, mn3 giving
                // 1 and ds7 giving 4, so an ed4 and a ds7 yield 6.
                var flags = 0
                val arr = t.a
                for (i in 0 until t.b) {
                    val obj = arr[i]
                    if (obj is ed4) flags = flags or 2
                    else if (obj is mn3) flags = flags or 1
                    else if (obj is ds7) flags = flags or 4
                }
                p.b.h(flags)
            }
            18 -> {
                val p = source as ConfigSetModel
                val t = target as kl3<Any?>
                // The incoming value is unused, and every value triggers a fresh snapshot of the
                // store.
                val set = p.store.snapshot()
                t.d(set)
            }
            19 -> {
                val host = value as String?
                val v = if (host != null) {
                    val p = source as HostFilterModel
                    val set = HostLists.hostsFor(p.account)
                    host.lowercase() in set
                } else false
                (target as kl3<Any?>).d(v)
            }
            20 -> {
                val url = value as String
                val t = target as xk1
                val p = source as UrlLoader
                d70.L(t, jd2.a, null, px5(p, url, null, 12), 2)
            }
            21 -> {
                if (value == RelayState.CONNECTED) {
                    val p = source as RelayClient
                    val t = target as MetadataPool
                    // The filter is built for the current time, and when it is null a non-empty
                    // defaultFilter is used instead; if neither is available, no meta-pool request
                    // is sent.
                    val now = System.currentTimeMillis()
                    val msg = MetadataFilters.buildFilter(t, now)
                    val m = msg ?: run {
                        if (t.defaultFilter.isNotEmpty()) t.defaultFilter else null
                    }
                    if (m != null) {
                        p.send("[\"REQ\",\"meta-pool\",$m]")
                    }
                }
            }
            22 -> {
                val p = source as ConfigSetState
                (target as kl3<Any?>).d(p.store.snapshot())
            }
            23 -> {
                // Null items are skipped, and others are formatted with the source string before
                // being handed to g.
                if (value != null) {
                    val p = source as String
                    val t = target as be7
                    t.g(ContentFormatter.format(value as ContentItem, p))
                }
            }
            25 -> emitInBatches(value as List<Any?>)
            26 -> {
                val hz = target as SearchViewModel
                val pk = hz.query.value as String
                // An empty query starts nothing, but p.f(0) below still runs for every value.
                if (pk.isNotEmpty()) {
                    // searchStarted is set before any other step, so later values skip the whole
                    // sequence while the flag stays set.
                    if (!hz.searchStarted) {
                        hz.searchStarted = true
                        hz.pendingJob?.c()
                        hz.pendingJob = null
                        hz.editing.r(null, false)
                        hz.searchCount++
                        hz.suggestionsShown.r(null, false)
                        hz.resultStore.load(v60.A(pk), true)
                        hz.setSearching(true)
                        hz.resetPaging()
                        hz.history.add(pk, true)
                        hz.search(pk, true)
                        d70.L(ry8.B(hz), null, null, yx7(hz, null, 5), 3)
                    }
                }
                val p = source as n55
                // This runs for every value, whether or not a search started.
                p.f(0)
            }
            27 -> {
                (target as kl3<Any?>).d((source as SearchViewModel).store.snapshot())
            }
            28 -> {
                val t = target as se7
                // The counter increases only while bh6.d() is false, and source receives target's
                // new value.
                if (!bh6.d()) {
                    t.h(t.f() + 1)
                    (source as se7).h(t.f())
                }
            }
            else -> {
                // Every kind past 28 ends up here, using gn as target and xk1 as source.
                val t = target as gn
                val p = source as xk1
                if (value is fs7) {
                    // fs7 values leave this branch early, before any state is created or changed.
                    if (t.J) t.i1(value) else t.K.a(value)
                    return
                }
                val prev = t.G
                var state = prev
                // The state object is created once, on the first other value, and stored in t.G,
                // so b22.t(t) runs only at that point.
                if (state == null) {
                    val st = uq0()
                    st.n = t.C
                    st.o = t.F
                    st.p = kr4.E(0f)
                    st.q = ArrayList<Any?>()
                    b22.t(t)
                    t.G = st
                    state = st
                }
                val actions = state.q as ArrayList<Any?>
                // Types other than those listed return at once without changing state.r.
                when (value) {
                    is ed4 -> actions.add(value)
                    is fd4 -> actions.remove(value.a)
                    is mn3 -> actions.add(value)
                    is nn3 -> actions.remove(value.a)
                    is ki2 -> actions.add(value)
                    is li2 -> actions.remove(value.a)
                    is ji2 -> actions.remove(value.a)
                    else -> return
                }
                val next = y21.A0(actions) as bq4?
                if (state.r == next) return
                if (next != null) {
                    (state.o as t92).invoke()
                    // The progress target depends on the type: 0.08 for ed4, 0.10 for mn3 and 0.16
                    // for ki2.
                    val prog = when (next) {
                        is ed4 -> 0.08f
                        is mn3 -> 0.10f
                        is ki2 -> 0.16f
                        else -> 0.0f
                    }
                    val spec = when (next) {
                        is mn3 -> y5a(45, 0, il2.c)
                        is ki2 -> y5a(45, 0, il2.c)
                        else -> ch8.a
                    }
                    d70.L(p, null, null, uq6(state, prog, spec, null, 2), 3)
                } else {
                    // The exit spec depends on the previous entry, and only ki2 gets its own y5a
                    // spec.
                    val curr = state.r
                    val spec = when (curr) {
                        is ed4 -> ch8.a
                        is mn3 -> ch8.a
                        is ki2 -> y5a(150, 0, il2.c)
                        else -> ch8.a
                    }
                    d70.L(p, null, null, ra8(state, spec, null, 16), 3)
                }
                // state.r is updated last, so the next comparison and the next exit spec use this
                // entry.
                state.r = next
            }
        }
    }

    /**
     * t.n holds the list size from the previous call, so the first list only records its size; a
     * list of 20 followed by one of 30 passes y21.m0(list, 20) to prefetchAvatars.
     */
    suspend fun emitInBatches(list: List<Any?>) {
        val t = target as s78
        val p = source as AvatarPrefetcher
        val consumed = t.n
        if (list.size > consumed && consumed > 0) {
            val l = y21.m0(list, consumed)
            p.prefetchAvatars(l)
        }
        // The size is stored even when the list shrinks, so later comparisons use the smaller
        // size.
        t.n = list.size
    }
}
