/*
 * DmRumor's companion. No file calls a member of it.
 */
package unnamed

class DmRumorCompanion
