/*
 * Combines ChannelActionCallback, ExtendedCallback, AppConfigCache and FunctionMarker into one
 * type without adding members.
 */
package collect;

import function.AppConfigCache;
import function.ChannelActionCallback;
import function.ExtendedCallback;

import lang.FunctionMarker;

public interface ImmutableMapContract extends ChannelActionCallback, ExtendedCallback, AppConfigCache, FunctionMarker {}
