// Stand-in for AndEngine's FPSLogger: with no frames drawn there is no rate to log.
package org.andengine.entity.util;

public class FPSLogger {
}
