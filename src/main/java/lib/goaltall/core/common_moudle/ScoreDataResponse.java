/*
 * Response wrapper whose data payload is typed as ProfessionalQualityEntity, adding no members of
 * its own.
 */
package lib.goaltall.core.common_moudle;

import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class ScoreDataResponse extends GTBaseResponDataEntity<ProfessionalQualityEntity> {
}
