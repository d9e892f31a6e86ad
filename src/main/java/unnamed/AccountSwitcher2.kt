/*
 * The share portal's account switcher, ComponentFactory kind 92, over the graph's ApiService;
 * ClientHolder keeps it. No file held it; written from the kind's constructor.
 */
package unnamed

class AccountSwitcher2(@JvmField val api: ApiService)
