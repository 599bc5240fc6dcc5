/*
 * Defines the crystal ore block, its block item and its world generation as one mod element. When
 * the inherited loot yields nothing, CustomBlock drops a stack of four CrystalItem.block rather
 * than itself. During common setup, init walks every biome in the Forge registry and adds an ore
 * feature to each at UNDERGROUND_ORES. That feature places this block's default state where
 * Blocks.field_150348_b is found, and it refuses to run outside one dimension type. init
 * dereferences the injected block field, so registration must already have happened when it runs.
 */
package g.c.s.c.block;

import g.c.s.c.GcCrystalsModElements;
import g.c.s.c.item.CrystalItem;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@GcCrystalsModElements.ModElement.Tag
public class CrystalOreBlock extends GcCrystalsModElements.ModElement {
    @ObjectHolder("gc_crystals_:crystal_ore")
    public static final Block block = null;

    public CrystalOreBlock(GcCrystalsModElements instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(
                () -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_222475_v).func_200948_a(5f, 10f).func_200951_a(1)
                    .harvestLevel(2).harvestTool(ToolType.PICKAXE).func_200944_c());
            setRegistryName("crystal_ore");
        }

        @Override
        public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
            return MaterialColor.field_151665_m;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }
            // A non-empty list from super wins; only an empty one yields this fixed stack of 4, so
            // the count does not vary with the loot context.
            return Collections.singletonList(new ItemStack(CrystalItem.block, 4));
        }
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // Each biome gets its own new anonymous OreFeature and configuration. The filler
            // predicate accepts only states whose block is Blocks.field_150348_b, and the feature
            // is set up with block.func_176223_P(), the value 12 and CountRangeConfig(5, 5, 5,
            // 45), the same constants for every biome.
            biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_ORES,
                    new OreFeature(OreFeatureConfig::func_214641_a) {
                        // Overriding func_212245_a lets the dimension check run before
                        // OreFeature's own placement on every call.
                        @Override
                        public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
                                OreFeatureConfig config) {
                            // only generates in the overworld
                            DimensionType dimensionType = world.func_201675_m().func_186058_p();
                            // Returning false skips placement for that call entirely; only a
                            // dimension type identical to DimensionType.field_223227_a_ goes on.
                            if (dimensionType != DimensionType.field_223227_a_)
                                return false;
                            // Generation itself is left wholly to OreFeature, using the config
                            // built below.
                            return super.func_212245_a(world, generator, random, pos, config);
                        }
                    }.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.create("crystal_ore", "crystal_ore",
                            blockAt -> blockAt.func_177230_c() == Blocks.field_150348_b), block.func_176223_P(),
                            12))
                            .func_227228_a_(Placement.field_215028_n.func_227446_a_(new CountRangeConfig(
                                    5, 5, 5, 45))));
        }
    }
}
