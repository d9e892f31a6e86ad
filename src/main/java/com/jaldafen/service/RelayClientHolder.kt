/*
 * The relay client holder that the service graph makes from the config store (ComponentFactory
 * case 44) and hands to the zap and pay code (FileProviderRef, SharePortalPayViewModel). Its
 * callers use none of its members yet; it holds the config store it was made with.
 */
package com.jaldafen.service

import unnamed.ConfigStore2

class RelayClientHolder(@JvmField val configStore: ConfigStore2)
