package lib.goaltall.core.common_moudle;

/**
 * 职业素养评分：the data that {@link ScoreDataResponse} carries.
 */
public class ProfessionalQualityEntity {
}
